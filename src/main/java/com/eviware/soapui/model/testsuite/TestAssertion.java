/*
 * One assertion on a step: its name, whether its type is configurable, and the value it checks.
 * The value stays null until configure sets it from a prompt.
 */
package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.support.UISupport;

public class TestAssertion implements ModelItem {
	private final String name;
	private final boolean configurable;
	private String value;

	public TestAssertion(String name, boolean configurable) {
		this.name = name;
		this.configurable = configurable;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isConfigurable() {
		return configurable;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Asks for the value the assertion checks; a cancel keeps the old one.
	 */
	public void configure() {
		// The prompt opens filled with the current value.
		String newValue = UISupport.prompt("Value for " + name, "Configure " + name, value);
		if (newValue != null) {
			value = newValue;
		}
	}
}
