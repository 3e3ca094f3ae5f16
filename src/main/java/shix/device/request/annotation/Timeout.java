/*
 * Sets how long a proxy method's request waits for a reply before it fails.
 */
package shix.device.request.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 超时时间注解（单位：毫秒）
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Timeout {
    long value() default 5000; // 默认5秒
}
