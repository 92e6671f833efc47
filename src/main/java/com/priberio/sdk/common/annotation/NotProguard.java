package com.priberio.sdk.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记不参与混淆的类和方法
 */
@Retention(RetentionPolicy.CLASS)
public @interface NotProguard {
}
