/*
 * Holds what the assertion browser works from: the assertable, an example list of every registered
 * type, and the names of recently added assertions in the order first added, shared by every
 * facade. Subclasses supply the recent section, the filtered category map, the applicability test
 * and the add and cancel handling.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.model.testsuite.Assertable;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * What the assertion page calls.
 */
public abstract class AbstractAssertionsFacade
{
	// The names of the assertions added, kept for the whole run and shared by every dialog.
	private static final Set<String> recentAssertions = new LinkedHashSet<>();

	/**
	 * Built once per facade from every registered type, sorted by name.
	 */
	protected final Set<AssertionListEntry> examples = AssertionCategoryMapping.createEntries( type -> true );
	private final Assertable assertable;

	protected AbstractAssertionsFacade( Assertable assertable )
	{
		this.assertable = assertable;
	}

	public Assertable getAssertable()
	{
		return assertable;
	}

	public Set<String> getRecentAssertionHandler()
	{
		return recentAssertions;
	}

	public abstract RecentSectionItem getRecent();

	public abstract void handleAddAssertion( Object assertion );

	public abstract void handleCancel();

	protected abstract Map<String, SortedSet<AssertionListEntry>> getFilteredAssertionsMap();

	protected abstract boolean isAssertionApplicable( String assertionType );
}
