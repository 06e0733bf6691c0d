// Stand-in for a view of the ad SDK that takes a drawable (an ad service is not rebuilt).
package b8

class r_2
