/*
 * Holds the push credentials for Honor, Xiaomi, vivo, OPPO, Huawei and Baidu as mutable fields
 * shared across the whole process, plus one slot for the current device token.
 * ViVOPushService.registerDevice copies the vivo fields into its JSON, so the app must assign them
 * before it calls that method.
 */
package com.norrofen.pushcore

object PushConfig {
    var HONOR_APP_ID: String =
        ""      //荣耀-移动侦测

    var XM_APP_ID: String =
        ""      //小米-移动侦测
    var XM_APP_KEY: String =
        ""      //小米-移动侦测
    var XM_APP_SECRET: String =
        ""      //小米-移动侦测
    var XM_PACKAGE_NAME: String =
        ""      //小米-移动侦测


    var VIVO_APP_ID: String =
        ""            //vivo-移动侦测
    var VIVO_APP_KEY: String =
        ""         //vivo-移动侦测
    var VIVO_APP_SECRET: String =
        ""      //vivo-移动侦测

    var OPPO_APP_KEY: String =
        ""                   //oppo-移动侦测
    var OPPO_APP_SECRET: String =
        ""                //oppo-移动侦测
    var OPPO_APP_MASTER_SECRET: String =
        ""         //oppo-移动侦测

    var HW_APP_ID: String =
        ""                 //华为-移动侦测
    var HW_APP_SECRET: String =
        ""             //华为-移动侦测


    var BD_CHANNEL_ID: String =
        ""                //百度-移动侦测
    var BD_APP_KEY: String =
        ""                         //百度-移动侦测
    var BD_APP_SECRET: String =
        ""                      //百度-移动侦测


    /**
     * The vivo, Baidu, Honor and Huawei token callbacks all overwrite this, so it holds whichever
     * token arrived last; a null token clears it.
     */
    var PUSH_TOKEN: String =
        ""                              //厂商Token
}
