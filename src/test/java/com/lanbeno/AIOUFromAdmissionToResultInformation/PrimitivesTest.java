/*
 * Checks that runtime.callYailPrimitive, given an argument its declared type cannot take, throws a
 * YailRuntimeError whose error type names the operation.
 */
package com.lanbeno.AIOUFromAdmissionToResultInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import org.junit.Test;

public class PrimitivesTest {
    @Test
    public void anArgumentThatItsTypeCannotTakeNamesTheOperation() {
        // The only argument is null and its declared type is the symbol text; the test expects
        // this mismatch to be reported, not passed on.
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> runtime.callYailPrimitive(
                runtime.open$Mnanother$Mnscreen, LList.list1(null), LList.list1(new SimpleSymbol("text").readResolve()),
                "open another screen"));
        assertEquals("Bad arguments to open another screen", error.getErrorType());
    }
}
