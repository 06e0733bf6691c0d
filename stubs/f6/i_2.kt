// Stand-in for the AndroidX wrapper of a keyboard's content info; [d] holds its implementation.
package f6

class i_2(@JvmField val d: Any?)
