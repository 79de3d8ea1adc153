// Stand-in for Fragmentation 1.x androidx (me.yokeyword.fragmentation.anim): the vertical animator kind, with no animation resources of its own.
package me.yokeyword.fragmentation.anim;

public class DefaultVerticalAnimator extends FragmentAnimator {
}
