// Stand-in for androidx.core's InputContentInfoCompat (imecontent.ImeContent): content an input method commits; source is its impl.
package imecontent

class ImeContent(val source: Any?)
