/*
 * Abstract base that makes mock services Assertable model items.
 */
package com.eviware.soapui.impl.support;

import com.eviware.soapui.model.testsuite.Assertable;

public abstract class AbstractMockService implements Assertable
{
}
