/*
 * Looks up label text by key in the melritia-labels resource bundle and fills in arguments.
 */
package com.melritia.core.container;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 服务容器：从资源包 S_BUNDLE_NAME 取标签文本
 */
public class ServiceContainer implements IServiceContainer {

    private static final String S_BUNDLE_NAME = "melritia-labels";

    private static final ServiceContainer S_INSTANCE = new ServiceContainer();

    public static ServiceContainer getInstance() {
        return S_INSTANCE;
    }

    public String getErrorText(String key, Object[] args) {
        try {
            String text = ResourceBundle.getBundle(S_BUNDLE_NAME).getString(key);
            // Null args skip MessageFormat, so quotes and braces stay literal; the text "Port {0}
            // closed" with args {161} gives "Port 161 closed".
            return args == null ? text : MessageFormat.format(text, args);
        } catch (MissingResourceException e) {
            // A missing key or bundle yields an empty string rather than an exception.
            return "";
        }
    }
}
