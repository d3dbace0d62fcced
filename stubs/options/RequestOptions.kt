// Stand-in for the ad library's request options (options.RequestOptions, R8-merged by kind): an options object that can wrap another and be enabled.
package options

class RequestOptions(val inner: Any?) {
    var enabled = false
}
