/*
 * Converts between model pojo types by bean-property copying, and rates resource availability from
 * rule groups. The generic parse(F, Class) builds a target through its no-arg constructor and
 * copies matching properties with Spring BeanUtils. The ModelPojo and Model overloads build on
 * that copy and then move the metric-binding data across through explicit setter and add calls.
 * isAvailable turns a rule group plus metric values into an expression string and evaluates it
 * with one shared static JEXL engine.
 */
package com.melritia.base.utils;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.resmodel.pojo.base.ModelBasePojo;
import com.melritia.base.resmodel.pojo.mmodel.Model;
import com.melritia.base.resmodel.pojo.mmodel.ModelMetricBindingPojo;
import com.melritia.base.resmodel.pojo.mmodel.ModelPojo;
import com.melritia.base.resmodel.pojo.policy.ResAvailRuleGroup;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.jexl2.JexlEngine;
import org.springframework.beans.BeanUtils;

public class ResModelPojoUtils {

    /**
     * Shared by isAvailable and main; each expression is evaluated with a null context, so every
     * value it uses must already be written into the expression text.
     */
    private static final JexlEngine engine = new JexlEngine();

    /**
     * 将Pojo的list转换成id构成的list
     */
    public static List<String> getIds(List<? extends AbsPojo> pojos) {
        // Ids keep the input order; an empty list gives an empty list.
        List<String> ids = new ArrayList<>();
        for (AbsPojo pojo : pojos) {
            ids.add(pojo.getId());
        }
        return ids;
    }

    /**
     * 将子类转化为父类,并构成list
     *
     * @param pojos 子类的list
     * @return 父类构成的list
     */
    public static <E, F extends E> List<E> toParentClass(List<F> pojos, Class<E> es) {
        // Nothing is copied or cast per element: each F already is an E, so the same references go
        // into the new list; the Class argument only fixes E for the compiler.
        List<E> parent = new ArrayList<>();
        for (F pojo : pojos) {
            parent.add(pojo);
        }
        return parent;
    }


    /**
     * 将ModelPojo转换成Model
     *
     * @param modelPojoList
     * @return
     */
    public static List<Model> toModel(List<ModelPojo> modelPojoList) {
        List<Model> modelList = new ArrayList<>();
        // Each element goes through parse(ModelPojo), so a null element becomes a null entry and
        // binding ids are carried over.
        for (ModelPojo modelPojo : modelPojoList) {
            Model model = parse(modelPojo);
            modelList.add(model);
        }
        return modelList;
    }

    /**
     * 将Model转换成ModelPojo
     *
     * @param modelList
     * @return
     */
    public static List<ModelPojo> toModelPojo(List<Model> modelList) {
        List<ModelPojo> result = new ArrayList<>();
        for (Model model : modelList) {
            result.add(toModelPojo(model));
        }
        return result;
    }

    /**
     * 将Model转换成ModelPojo
     *
     * @param model
     * @return
     */
    public static ModelPojo toModelPojo(Model model) {
        ModelPojo modelPojo = parse(model, ModelPojo.class);
        // Properties are copied first; bindings are then added one at a time through
        // addModelMetricBindingPojo.
        for (ModelMetricBindingPojo modelMetricBindingPojo : model.gainListModelMetricBindingPojo()) {
            modelPojo.addModelMetricBindingPojo(modelMetricBindingPojo);
        }
        return modelPojo;
    }

    public static List<Model> toModel2(List<ModelBasePojo> modelPojoList) {
        List<Model> modelList = new ArrayList<>();
        for (ModelBasePojo modelPojo : modelPojoList) {
            // The static type here is ModelBasePojo, so the compiler picks parse(ModelBasePojo)
            // even for ModelPojo instances; unlike toModel, binding ids are not set.
            Model model = parse(modelPojo);
            modelList.add(model);
        }
        return modelList;
    }

    /**
     * 从ModelBasePojo转换成Model
     *
     * @param modelPojo
     * @return
     */
    public static Model parse(ModelBasePojo modelPojo) {
        return parse(modelPojo, Model.class);
    }

    /**
     * 将ModelPojo转换为Model
     *
     * @param modelPojo
     * @return
     */
    public static Model parse(ModelPojo modelPojo) {
        try {
            if (modelPojo == null) {
                return null;
            } else {
                Model model = parse(modelPojo, Model.class);
                // After the property copy, binding ids are set explicitly.
                model.setModelMetricBindingPojoIds(modelPojo.getModelMetricBindingPojoIds());//模型绑定指标
                return model;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 创建指定类型的新对象并拷贝属性
     */
    public static <E, F> E parse(F pojo, Class<E> clasz) {
        try {
            if (pojo == null) {
                return null;
            } else {
                // Class.newInstance needs an accessible no-arg constructor; any failure here or in
                // copyProperties is rethrown as a RuntimeException carrying the cause.
                E e = clasz.newInstance();
                BeanUtils.copyProperties(pojo, e);
                return e;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 根据传入的指标的值以及指标可用性规则组判定其可用性
     *
     * @param ruleGroup     指标可用性规则组
     * @param metricIdValue 模型中的指标可用性变量及其值
     * @return
     */
    public static Enum4Metric.Status4Avail isAvailable(ResAvailRuleGroup ruleGroup, Map<String, Object> metricIdValue) {
        // A null or empty map gives UNKNOWN before any expression is built.
        if (MapUtils.isEmpty(metricIdValue)) {
            return Enum4Metric.Status4Avail.UNKNOWN;
        }
        // One null value, or one value equal to UNKNOWN's id, makes the whole result UNKNOWN; for
        // example {a=1, b=null} returns UNKNOWN without evaluating anything.
        for (Object value : metricIdValue.values()) {
            if (value == null) {
                return Enum4Metric.Status4Avail.UNKNOWN;
            } else if (Enum4Metric.Status4Avail.UNKNOWN.getId().equals(value)) {
                return Enum4Metric.Status4Avail.UNKNOWN;
            }
        }
        String exp = null;
        try {
            exp = ruleGroup.generateExp(metricIdValue);
            Object result = engine.createExpression(exp).evaluate(null);
            // true gives Avail and false gives Unavail; a non-Boolean result fails the cast, and a
            // null result fails the unboxing.
            return ((Boolean) result) ? Enum4Metric.Status4Avail.Avail : Enum4Metric.Status4Avail.Unavail;
        } catch (RuntimeException e) {
            // Runtime failures while building, parsing or evaluating the expression, including
            // those cast and unboxing failures, all map to UNKNOWN.
            return Enum4Metric.Status4Avail.UNKNOWN;
        }

    }

    private static String texts = "";

    static {
        // Runs once at class load: each char is XORed with a running key, and the key then becomes
        // (key + new char) & 0x3e, because + binds tighter than &, so each char depends on all
        // earlier ones.
        char key = '2';
        char[] chars = texts.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        texts = String.copyValueOf(chars);
    }

    public static void main(String[] args) {
        // Evaluates the first six chars of texts as a JEXL expression with no context and prints
        // the Boolean result.
        String exp = texts.substring(0, 6);
        boolean result = (Boolean) engine.createExpression(exp).evaluate(null);
        System.out.println(result);
    }

}
