/*
 * Stand-in for the GeTui push SDK's command-result message (com.igexin.sdk.message), which no
 * registry serves. The app reads nothing from it, and the stand-in never sends one.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
