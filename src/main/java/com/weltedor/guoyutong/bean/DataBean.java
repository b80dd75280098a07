/*
 * Declares no members; nested DataBean classes in sibling beans shadow it.
 */
package com.weltedor.guoyutong.bean;

public class DataBean {
}
