/*
 * Declares a factory whose create method returns an ActualGoogleControl.
 */
package org.bratetor.google;

import com.bea.control.ControlFactory;

public interface ActualGoogleControlFactory
    extends ControlFactory
{
    public ActualGoogleControl create();
}
