/*
 * Base for application events that carry an already-built source object of type T and report their
 * category through getEventType.
 */
package com.melritia.base.pojo.sysevent;

import com.melritia.core.event.IEvent;

import org.springframework.context.ApplicationEvent;

/**
 * 所有事件的抽象类
 *
 * @param <T>
 */
public abstract class Event<T> extends ApplicationEvent implements IEvent
{
    private static final long serialVersionUID = -889377761920085747L;

    /**
     * Event只接收已经创建好的实例的source,而不是通过构造Event时自己产生出来
     */
    public Event(T source)
    {
        // ApplicationEvent rejects a null source, so callers must pass a non-null instance.
        super(source);

    }

    /**
     * 每种具体的事件子类需要指定自己属于什么类型
     *
     * @return
     */
    public abstract EventType getEventType();
}
