/*
 * Empty subclass of DisableBean, additionally declared Serializable, so every field it has is
 * inherited.
 */
package com.zalvilio.manage.javabean;

import java.io.Serializable;

public class NoDisturbingBean extends DisableBean implements Serializable {
}
