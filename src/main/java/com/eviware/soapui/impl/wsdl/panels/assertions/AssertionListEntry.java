/*
 * An assertion type as the browser lists it, ordered by name alone.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

public class AssertionListEntry implements AssertionItem, Comparable<AssertionListEntry>
{
	private final String typeId;
	private final String name;
	private final String description;

	public AssertionListEntry( String typeId, String name, String description )
	{
		this.typeId = typeId;
		this.name = name;
		this.description = description;
	}

	public String getTypeId()
	{
		return typeId;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Case-sensitive order, so "Zeta" comes before "alpha", and equal names compare as 0.
	 */
	public int compareTo( AssertionListEntry other )
	{
		return name.compareTo( other.name );
	}
}
