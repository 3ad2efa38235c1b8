/* Stand-in for the WebLogic Workshop control API: no code here calls a member of this type. */
package com.bea.control;

public interface ServiceControl
{
}
