/*
 * Stand-in for the embedded browser and the assertion page it renders, which are not rebuilt here: a Swing
 * list of the facade's recent section and categories, whose Add hands the picked entry to the facade and
 * whose Cancel cancels.
 */
package com.eviware.soapui.impl.wsdl.panels.assertions;

import java.awt.BorderLayout;
import java.util.TreeSet;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AssertionsBrowserComponent extends JPanel
{
	public AssertionsBrowserComponent( AbstractAssertionsFacade facade )
	{
		super( new BorderLayout() );
		DefaultListModel<Object> items = new DefaultListModel<>();
		RecentSectionItem recent = facade.getRecent();
		if( recent != null )
		{
			items.addElement( recent.getTitle() + ( recent.isShowingExamples() ? " (examples)" : "" ) );
			items.addAll( new TreeSet<>( recent.getEntries() ) );
		}
		facade.getFilteredAssertionsMap().forEach( ( category, entries ) -> {
			items.addElement( category );
			items.addAll( entries );
		} );

		JList<Object> list = new JList<>( items );
		list.setCellRenderer( ( l, value, index, selected, focus ) -> new DefaultListCellRenderer().getListCellRendererComponent( l,
				value instanceof AssertionListEntry entry ? "    " + entry.getName() + " - " + entry.getDescription() : value,
				index, selected, focus ) );
		JButton add = new JButton( "Add" );
		add.addActionListener( e -> {
			if( list.getSelectedValue() instanceof AssertionListEntry )
				facade.handleAddAssertion( list.getSelectedValue() );
		} );
		JButton cancel = new JButton( "Cancel" );
		cancel.addActionListener( e -> facade.handleCancel() );
		JPanel buttons = new JPanel();
		buttons.add( add );
		buttons.add( cancel );
		add( new JScrollPane( list ), BorderLayout.CENTER );
		add( buttons, BorderLayout.SOUTH );
	}

	public Object getJavaObjectFromBrowserCallback( Object value )
	{
		return value;
	}
}
