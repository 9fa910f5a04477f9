/*
 * A test step that requests one REST method and takes its name. Its assertions are built by name
 * through the registry and, in the order added, are its tree children.
 */
package com.eviware.soapui.impl.wsdl.teststeps;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.ModelItem;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.ArrayList;
import java.util.List;

public class RestTestRequestStep implements Assertable
{
	private final RestMethod method;
	private final List<TestAssertion> assertions = new ArrayList<>();

	public RestTestRequestStep( RestMethod method )
	{
		this.method = method;
	}

	public String getName()
	{
		return method.getName();
	}

	public TestAssertion addAssertion( String name )
	{
		// An unknown name gives null; nothing is added and the caller receives the null.
		TestAssertion assertion = TestAssertionRegistry.getInstance().buildAssertion( name );
		if( assertion != null )
			assertions.add( assertion );
		return assertion;
	}

	/**
	 * The step is its own test step.
	 */
	public ModelItem getTestStep()
	{
		return this;
	}

	public List<TestAssertion> getChildren()
	{
		return assertions;
	}
}
