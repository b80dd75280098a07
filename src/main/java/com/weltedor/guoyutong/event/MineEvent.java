/*
 * Empty class with no state; its type alone is the signal.
 */
package com.weltedor.guoyutong.event;

public class MineEvent {
}
