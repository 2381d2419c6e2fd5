// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served here): an item that can be
// grouped by the first letter of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the item is indexed by (e.g. a name). */
    String getFieldIndexBy();

    /** Given back the text it is indexed by, once the list has grouped it. */
    void setFieldIndexBy(String indexField);

    /** Given the pinyin (Latin spelling) of that text. */
    void setFieldPinyinIndexBy(String pinyin);
}
