/*
 * Gives a proxy method the protocol name sent as the pro field.
 */
package shix.device.request.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 协议类型注解
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DevicePro {
    String value();
}
