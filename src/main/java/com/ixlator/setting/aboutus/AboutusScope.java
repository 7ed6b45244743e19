/*
 * An empty public interface that declares no members.
 */
package com.ixlator.setting.aboutus;

public abstract interface AboutusScope
{
}
