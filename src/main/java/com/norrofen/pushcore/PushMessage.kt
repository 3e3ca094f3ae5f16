/*
 * Carries a push notification's title, body and custom key-value extras.
 */
package com.norrofen.pushcore

import java.util.HashMap

class PushMessage {
    var title: String = ""          // 推送标题
    var content: String = ""        // 推送内容
    var extras: Map<String, String> = HashMap()  // 自定义参数
}
