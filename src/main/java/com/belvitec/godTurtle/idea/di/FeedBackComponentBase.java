/*
 * Declares an empty, package-private abstract class that has no members.
 */
package com.belvitec.godTurtle.idea.di;

abstract class FeedBackComponentBase {
}
