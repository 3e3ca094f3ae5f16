/*
 * Gives a proxy method the command number sent as cmd and used to match replies.
 */
package shix.device.request.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 设备命令注解
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeviceCommand {
    int value();
}
