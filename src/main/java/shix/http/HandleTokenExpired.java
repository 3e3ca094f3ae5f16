package shix.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要处理 Token 失效的接口
 * 配合 AddTokenHeader 使用：添加了 token 的业务接口建议同时添加此注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HandleTokenExpired {
    /**
     * 是否处理 Token 失效，默认true
     */
    boolean value() default true;

    /**
     * 不需要自动刷新,留给后面优化
     */
    boolean autoRefresh() default false;

    /**
     * 指定认为业务码是token失效的那些，默认332、333
     */
    int[] codes() default {332, 333};
}
