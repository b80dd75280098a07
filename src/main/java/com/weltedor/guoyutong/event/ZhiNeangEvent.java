/*
 * Has no fields or methods; only its type carries meaning.
 */
package com.weltedor.guoyutong.event;

public class ZhiNeangEvent {
}
