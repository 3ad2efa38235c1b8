/* Stand-in for the WebLogic Workshop control API: the one member that GoogleImpl calls. */
package com.bea.control;

/**
 * The context that the container hands a control.
 */
public interface ControlContext
{
    /**
     * Returns the value of attribute attrName on the tag tagName of the control's declaration,
     * or null.
     */
    public String getControlAttribute(String tagName, String attrName);
}
