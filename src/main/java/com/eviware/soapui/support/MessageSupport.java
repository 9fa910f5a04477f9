package com.eviware.soapui.support;

import java.util.ResourceBundle;

/**
 * The texts of a package, from the messages.properties beside its classes.
 */
public class MessageSupport {
	private final ResourceBundle bundle;

	private MessageSupport(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	public static MessageSupport getMessages(Class<?> clazz) {
		return new MessageSupport(ResourceBundle.getBundle(clazz.getPackageName() + ".messages"));
	}

	public String get(String key) {
		return bundle.getString(key);
	}
}
