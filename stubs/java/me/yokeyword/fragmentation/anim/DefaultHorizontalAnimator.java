// Stand-in for Fragmentation 1.x androidx (me.yokeyword.fragmentation.anim): the horizontal animator kind, with no animation resources of its own.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
