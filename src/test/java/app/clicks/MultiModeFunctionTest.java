/*
 * Tests two behaviours of MultiModeFunction, chosen by its first constructor argument. With 1 and
 * a char array, invoke(text, start) returns a MatchResult for the first delimiter at or after
 * start, or null if there is none. With 2 and a ContextHolder, invoke(count, element) is a fold
 * step that checks each emitted element against the collector's context. The fold test builds one
 * context map from a fresh job's context plus a keyed element, and every call is compared against
 * that map.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import base.MatchResult;
import contexts.CoroutineElement;
import contexts.CoroutineKey;
import coroutines.JobSupport;
import flows.ContextHolder;
import scopes.ChildScope;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MultiModeFunctionTest {

    @Test
    public void delimiterSearchFindsTheFirstAtOrAfterTheStart() {
        MultiModeFunction single = new MultiModeFunction(1, new char[] {','});
        MatchResult found = (MatchResult) single.invoke("a,b,c", 2);
        // In "a,b,c" the commas sit at 1 and 3, so starting at 2 skips the first one and the match
        // is at 3, with length 1 for the single delimiter char.
        assertEquals(Integer.valueOf(3), found.index);
        assertEquals(1, found.length);
        // From 4 only "c" is left, so there is no match and the result is null rather than an
        // empty MatchResult.
        assertNull(single.invoke("a,b,c", 4));

        // Several delimiters, or text that is not a String, take the scan; a negative start is 0.
        MultiModeFunction several = new MultiModeFunction(1, new char[] {';', ','});
        // In "a,b;c" the comma at 1 comes before the semicolon at 3, so it is the match.
        assertEquals(Integer.valueOf(1), ((MatchResult) several.invoke(new StringBuilder("a,b;c"), -5)).index);
        // From 2 the scan meets the semicolon at 3 first, so any delimiter in the array counts as
        // a match.
        assertEquals(Integer.valueOf(3), ((MatchResult) several.invoke("a,b;c", 2)).index);
        // A start past the end of "a,b" gives null instead of throwing.
        assertNull(several.invoke("a,b", 7));
    }

    @Test
    public void foldCountsTheCollectorsElementsAndRejectsAnotherCoroutine() {
        CoroutineKey nameKey = new CoroutineKey();
        CoroutineElement name = () -> nameKey;
        JobSupport collector = new JobSupport(null);
        // The map is the collector job's own elements plus the name element, and the fold compares
        // every element against it.
        Map<CoroutineKey, CoroutineElement> context = new HashMap<>(collector.getCoroutineContext());
        context.put(nameKey, name);
        MultiModeFunction fold = new MultiModeFunction(2, new ContextHolder(context));

        // A job in scoped blocks under the collector's job counts, as does the same element.
        ChildScope inner = new ChildScope(new ChildScope(context).getCoroutineContext());
        // From accumulator 0 a matching element returns 1, and from 1 the same name element
        // returns 2.
        assertEquals(1, fold.invoke(0, inner));
        assertEquals(2, fold.invoke(1, name));
        CoroutineElement otherName = () -> nameKey;
        // This is a different element under the same key, so it is not the one in the context, and
        // the result is Integer.MIN_VALUE instead of 3.
        assertEquals(Integer.MIN_VALUE, fold.invoke(2, otherName));

        // A launched coroutine is no scoped block: emitting from it breaks the invariant.
        try {
            fold.invoke(0, new JobSupport(context));
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Flow invariant is violated"));
        }
    }
}
