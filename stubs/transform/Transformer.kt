// Stands in for the R8-merged identity transformer interface (Glide's Transformation/Function): apply maps an input.
package transform

interface Transformer {
    fun <R> apply(input: R): R?
}
