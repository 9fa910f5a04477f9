/*
 * A named test case of a project. Each method added becomes a request step, and the steps, in the
 * order added, are its tree children.
 */
package com.eviware.soapui.impl.wsdl.testcase;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.model.ModelItem;

import java.util.ArrayList;
import java.util.List;

public class WsdlTestCase implements ModelItem
{
	private final WsdlProject project;
	private final String name;
	private final List<RestTestRequestStep> testSteps = new ArrayList<>();

	public WsdlTestCase( WsdlProject project, String name )
	{
		this.project = project;
		this.name = name;
	}

	public WsdlProject getProject()
	{
		return project;
	}

	public String getName()
	{
		return name;
	}

	public void addTestStep( RestMethod method )
	{
		// A new step on each call, so the same method added twice gives two steps sharing it.
		testSteps.add( new RestTestRequestStep( method ) );
	}

	public List<RestTestRequestStep> getChildren()
	{
		return testSteps;
	}
}
