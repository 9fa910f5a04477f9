/*
 * Builds sorted assertion list entries from the registry's types, either grouped by category or
 * limited to recently used names. Every entry set is ordered by entry name.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry.AssertionType;
import com.eviware.soapui.model.testsuite.Assertable;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class AssertionCategoryMapping
{
	public static Map<String, SortedSet<AssertionListEntry>> getCategoriesAssertionsMap( Assertable assertable )
	{
		// A TreeMap keeps the categories in alphabetical order.
		Map<String, SortedSet<AssertionListEntry>> categories = new TreeMap<>();
		// One entry set per distinct category; computeIfAbsent builds each set once. The three
		// registered types give "Compliance, Status and Standards", "Property Content" and "SLA",
		// one entry each.
		for( AssertionType type : TestAssertionRegistry.getInstance().getTypes() )
			categories.computeIfAbsent( type.category(), category -> createEntries( other -> other.category().equals( category ) ) );
		return categories;
	}

	public static Set<AssertionListEntry> createRecentlyUsedSet( Assertable assertable, Set<String> recentAssertions )
	{
		// Recent names are matched against type names, not type ids. A name with no registered
		// type adds no entry.
		return createEntries( type -> recentAssertions.contains( type.name() ) );
	}

	static SortedSet<AssertionListEntry> createEntries( Predicate<AssertionType> filter )
	{
		// Entries order by name, so two types sharing a name would leave one entry.
		return TestAssertionRegistry.getInstance().getTypes().stream().filter( filter )
				.map( type -> new AssertionListEntry( type.typeId(), type.name(), type.description() ) )
				.collect( Collectors.toCollection( TreeSet::new ) );
	}
}
