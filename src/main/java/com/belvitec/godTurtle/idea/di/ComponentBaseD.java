/*
 * Declares an empty package-private abstract class with no members at all.
 */
package com.belvitec.godTurtle.idea.di;

abstract class ComponentBaseD {}
