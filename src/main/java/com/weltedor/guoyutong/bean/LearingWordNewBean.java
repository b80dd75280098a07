/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.weltedor.guoyutong.bean;

public class LearingWordNewBean {
}
