/*
 * Shows the add-assertion dialog for an Assertable and answers callbacks from its browser-based
 * view through AssertableFacade. The facade supplies the recent list, the category map and
 * applicability checks, all based on the assertable. Adding an assertion hides the dialog, checks
 * duplicates, adds it, records it as recent, sends analytics and opens its configuration. Both the
 * add and cancel paths release the dialog afterwards.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import com.eviware.soapui.analytics.Analytics;
import com.eviware.soapui.analytics.ReadyApiActions;
import com.eviware.soapui.impl.support.AbstractMockOperation;
import com.eviware.soapui.impl.support.AbstractMockService;
import com.eviware.soapui.impl.wsdl.teststeps.assertions.TestAssertionRegistry;
import com.eviware.soapui.model.testsuite.Assertable;
import com.eviware.soapui.model.testsuite.TestAssertion;
import com.eviware.soapui.support.UISupport;

import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

public class AddAssertionDialog extends AbstractAddAssertionDialog
{

	public AddAssertionDialog( Assertable assertable )
	{
		super( assertable );
	}

	@Override protected Object buildFacade()
	{
		return new AssertableFacade( getAssertable() );
	}

	public class AssertableFacade extends AbstractAssertionsFacade
	{

		AssertableFacade( Assertable assertable )
		{
			super( assertable );
		}

		/**
		 * Recent entries come from the recent-assertion handler; only when there are none are the
		 * examples used and flagged. Both are then filtered by applicability, so if the recent set
		 * has two entries and neither applies, null is returned and the examples are not tried.
		 */
		@Override public RecentSectionItem getRecent()
		{
			boolean isShowingExamples = false;
			Set<AssertionListEntry> assertionListEntries = AssertionCategoryMapping
					.createRecentlyUsedSet( getAssertable(), getRecentAssertionHandler() );
			if( assertionListEntries.size() == 0 )
			{
				isShowingExamples = true;
				assertionListEntries = examples;
			}

			Set<AssertionListEntry> filteredRecent = assertionListEntries.stream()
					.filter( assertionListEntry -> isAssertionApplicable( assertionListEntry.getTypeId() ) )
					.collect( Collectors.toSet() );

			return filteredRecent.size() == 0 ? null
					: new RecentSectionItem( "Recently used", filteredRecent, isShowingExamples );
		}

		@Override public void handleAddAssertion( Object assertion )
		{
			// The work is deferred to the Swing event queue, where the dialog is hidden before
			// anything is added.
			SwingUtilities.invokeLater( () -> {

				AddAssertionDialog.this.setVisible( false );

				try
				{
					Assertable assertable = getAssertable();
					AssertionItem assertionObject = ( AssertionItem ) AddAssertionDialog.this.getBrowserComponent()
							.getJavaObjectFromBrowserCallback( assertion );
					String assertionName = assertionObject.getName();

					// The duplicate check runs before addAssertion, so a disallowed second copy
					// never reaches the assertable.
					if( !TestAssertionRegistry.getInstance().canAddMultipleAssertions( assertionName, assertable ) )
					{
						throw new Exception( "This assertion can only be added once" );
					}

					TestAssertion result = assertable.addAssertion( assertionName );
					if( result == null )
					{
						throw new Exception( "Failed to add assertion" );
					}

					// Only an assertion that was actually added is recorded as recently used.
					getRecentAssertionHandler().add( assertionName );

					// Mock services and operations skip tracking; for other targets the type drops
					// " Assertion", so "Contains Assertion" is sent as "Contains".
					if( !( assertable instanceof AbstractMockService ) && !( assertable instanceof AbstractMockOperation ) )
					{
						Analytics.trackAction( ReadyApiActions.APPLY_ASSERTION, "Type", assertionName.replace( " Assertion", "" ),
								"Target", assertable.getTestStep().getClass().getSimpleName() );
					}

					if( result.isConfigurable() )
					{
						result.configure();
					}
				}
				catch( Exception e )
				{
					UISupport.showErrorMessage( "Cannot add assertion: " + e.getMessage() );
				}
				finally
				{
					// Release runs after success and after any reported error alike.
					AddAssertionDialog.this.release();
				}
			} );
		}

		@Override public void handleCancel()
		{
			SwingUtilities.invokeLater( AddAssertionDialog.this::release );
		}

		@Override protected Map<String, SortedSet<AssertionListEntry>> getFilteredAssertionsMap()
		{
			return AssertionCategoryMapping.getCategoriesAssertionsMap( getAssertable() );
		}

		@Override protected boolean isAssertionApplicable( String assertionType )
		{
			return TestAssertionRegistry.getInstance().canAssert( assertionType, getAssertable() );
		}

	}
}
