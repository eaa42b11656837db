/*
 * Runtime-retained field annotation that lets reflection read a name, an optional English name and
 * a description from annotated enum constants; only name is required, the others default to empty.
 */
package com.melritia.base.pojo.enums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 主要用于对应枚举类型的描述字段，比如以中文描述枚举的NAME,或者以英文描述
 *
 */
@Target({ElementType.FIELD})//注解作用于域上
@Retention(RetentionPolicy.RUNTIME)//注解的保留期为运行期
@Documented//表示该注解将被包含在javadoc中
@Inherited//表示该注解类型可以被子类继承
public @interface EnumAnnotation {

	String name();//主要用于对应枚举类型的名称
	String nameEn() default "";
	String desc() default "";//主要用于对应枚举类型的详细描述
}
