/*
 * A section title, its entries and a showingExamples flag, fixed at construction and returned by a
 * facade's getRecent.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import java.util.Set;

public class RecentSectionItem
{
	private final String title;
	private final Set<AssertionListEntry> entries;
	private final boolean showingExamples;

	public RecentSectionItem( String title, Set<AssertionListEntry> entries, boolean showingExamples )
	{
		this.title = title;
		this.entries = entries;
		this.showingExamples = showingExamples;
	}

	public String getTitle()
	{
		return title;
	}

	public Set<AssertionListEntry> getEntries()
	{
		return entries;
	}

	public boolean isShowingExamples()
	{
		return showingExamples;
	}
}
