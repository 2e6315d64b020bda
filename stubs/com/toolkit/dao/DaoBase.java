/** Stand-in for the toolkit's base class of data-access components. */
package com.toolkit.dao;

public abstract class DaoBase
{
}
