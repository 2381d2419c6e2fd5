package com.selravia.yinling;

/**
 * A tag class to trigger code generation of DataBinding classes.
 */
public class DataBindingTriggerClass {
}
