package com.eviware.soapui.model.testsuite;

import com.eviware.soapui.model.ModelItem;

public interface Assertable extends ModelItem {
	/**
	 * Returns null when the registry knows no assertion of that name.
	 */
	TestAssertion addAssertion(String name);

	ModelItem getTestStep();
}
