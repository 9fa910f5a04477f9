/*
 * The single shared registry of the three known assertion types. Each type has an id, a display
 * name, a description, a category and two flags. Assertions are looked up and built by display
 * name, while canAssert checks ids. The once-only flag limits a type to one instance per
 * assertable, and the configurable flag passes to the built assertion.
 */
package com.eviware.soapui.impl.wsdl.teststeps.assertions;

import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;

public class TestAssertionRegistry
{
	private static final TestAssertionRegistry instance = new TestAssertionRegistry();

	/**
	 * An immutable list, fixed at class load.
	 */
	private final List<AssertionType> types = List.of(
			new AssertionType( "Simple Contains", "Contains", "Checks that the response holds a text", "Property Content", false, true ),
			new AssertionType( "Response SLA Assertion", "Response SLA Assertion", "Checks that the response comes in time", "SLA", true, true ),
			new AssertionType( "Schema Compliance", "Schema Compliance", "Checks the response against its schema",
					"Compliance, Status and Standards", true, false ) );

	public record AssertionType( String typeId, String name, String description, String category, boolean onceOnly,
			boolean configurable )
	{
	}

	public static TestAssertionRegistry getInstance()
	{
		return instance;
	}

	public List<AssertionType> getTypes()
	{
		return types;
	}

	public boolean canAssert( String typeId, Assertable assertable )
	{
		// True when any type has the id, for any assertable.
		return types.stream().anyMatch( type -> type.typeId().equals( typeId ) );
	}

	/**
	 * False for a once-only assertion that the assertable already has.
	 */
	public boolean canAddMultipleAssertions( String name, Assertable assertable )
	{
		// "Response SLA Assertion" is once-only, so an assertable that already has a child of that
		// name gives false. "Contains" is not once-only, so it gives true. An unknown name gives
		// true.
		AssertionType type = findByName( name );
		return type == null || !type.onceOnly()
				|| assertable.getChildren().stream().noneMatch( assertion -> assertion.getName().equals( name ) );
	}

	public TestAssertion buildAssertion( String name )
	{
		AssertionType type = findByName( name );
		// Null for a name no type has.
		return type == null ? null : new TestAssertion( name, type.configurable() );
	}

	private AssertionType findByName( String name )
	{
		// Exact, case-sensitive match; the first type wins.
		return types.stream().filter( type -> type.name().equals( name ) ).findFirst().orElse( null );
	}
}
