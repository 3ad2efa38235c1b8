package org.bratetor.google;

import com.bea.control.ControlFactory;

/**
 * Factory for the simple Google search control.
 */
public interface GoogleFactory
    extends ControlFactory
{
    /**
     * Returns the simple search control, whose implementation delegates to ActualGoogleControl.
     */
    public Google create();
}
