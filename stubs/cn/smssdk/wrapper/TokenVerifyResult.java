// Stand-in for MobTech SMSSDK's TokenVerifyResult (not served): the code only casts to it; this stand-in never sends one.
package cn.smssdk.wrapper;

public class TokenVerifyResult {
}
