/*
 * A second empty type, distinct from PayEvent only by its class.
 */
package com.weltedor.guoyutong.event;

public class PayEvent2 {
}
