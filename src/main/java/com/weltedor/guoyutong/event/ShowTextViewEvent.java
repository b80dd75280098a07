/*
 * Holds nothing, so its class is the whole message.
 */
package com.weltedor.guoyutong.event;

public class ShowTextViewEvent {
}
