/*
 * Converts a string term into another string through one fixed pipeline: explode it into a list of
 * character codes, map each code through lifted667 and then int_to_string, pass the list to
 * interleave_0_1 with editor_2.const24, concatenate, and then concatenate editor_2.const82, that
 * string and the elements of editor_2.constCons17. The pipeline is written out five times, and
 * each run restarts from the untouched input. The first run that yields a term is returned, and
 * only the last run's failure makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 

  /**
   * Shared singleton; the class keeps no per-call fields, so callers reuse this one instance.
   */
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name on the context's trace stack. Every exit below pops it exactly
    // once: popOnSuccess before returning a term, popOnFailure before returning null.
    context.push("specialStringToSQLString_0_0");
    // Each alternative converts the characters with a different mapping;
    // the first one that succeeds gives the result, all start from the input.

    IStrategoTerm result = null;
    // Held unchanged so each attempt below restarts from the original input, not from the partial
    // result of an attempt that failed midway.
    IStrategoTerm stringPart = term;
    IStrategoTerm s1 = stringPart;
    attempt1: {
      // A null from any step means failure. The break leaves the labelled block with result still
      // null, so control reaches the next attempt.
      s1 = explode_string_0_0.instance.invoke(context, s1);
      if (s1 == null) break attempt1;
      // Two maps run in sequence, first lifted667 and then int_to_string on every element. A map
      // fails as a whole if its strategy fails on any single element.
      s1 = map_1_0.instance.invoke(context, s1, lifted667.instance);
      if (s1 == null) break attempt1;
      s1 = map_1_0.instance.invoke(context, s1, int_to_string_0_0.instance);
      if (s1 == null) break attempt1;
      IStrategoTerm result1 = null;
      result1 = s1;
      // interleave_0_1 gets editor_2.const24 as its term argument. concat_strings then joins the
      // returned list into one string, which needs every element to be a string.
      s1 = interleave_0_1.instance.invoke(context, result1, editor_2.const24);
      if (s1 == null) break attempt1;
      s1 = concat_strings_0_0.instance.invoke(context, s1);
      if (s1 == null) break attempt1;
      // Builds the list [const82, joined | constCons17], so const82 ends up in front and the
      // elements of constCons17 follow. The cast requires constCons17 to be a list.
      s1 = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(s1, (IStrategoList)editor_2.constCons17));
      s1 = concat_strings_0_0.instance.invoke(context, s1);
      if (s1 == null) break attempt1;
      result = s1;
    }
    // The first attempt that produced a term wins, and the attempts after it are never run.
    if(result != null){
       context.popOnSuccess();
       return result;
    }

    IStrategoTerm result2 = null;
    IStrategoTerm s2 = stringPart;
    // The second attempt repeats the pipeline from stringPart, with its own variables, so nothing
    // left over from the first attempt leaks in.
    attempt3: {
      s2 = explode_string_0_0.instance.invoke(context, s2);
      if (s2 == null) break attempt3;
      // Order matters: when both alternatives succeed on an input, the first
      // alternative's output is returned and this one never runs.
      s2 = map_1_0.instance.invoke(context, s2, lifted667.instance);
      if (s2 == null) break attempt3;
      s2 = map_1_0.instance.invoke(context, s2, int_to_string_0_0.instance);
      if (s2 == null) break attempt3;
      IStrategoTerm result3 = null;
      result3 = s2;
      s2 = interleave_0_1.instance.invoke(context, result3, editor_2.const24);
      if (s2 == null) break attempt3;
      s2 = concat_strings_0_0.instance.invoke(context, s2);
      if (s2 == null) break attempt3;
      s2 = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(s2, (IStrategoList)editor_2.constCons17));
      s2 = concat_strings_0_0.instance.invoke(context, s2);
      if (s2 == null) break attempt3;
      result2 = s2;
    }
    if(result2 != null){
       context.popOnSuccess();
       return result2;
    }

    IStrategoTerm result4 = null;
    // The third and fourth attempts follow the same pattern and fall through the same way on a
    // null step.
    IStrategoTerm s3 = stringPart;
    attempt5: {
      s3 = explode_string_0_0.instance.invoke(context, s3);
      if (s3 == null) break attempt5;
      s3 = map_1_0.instance.invoke(context, s3, lifted667.instance);
      if (s3 == null) break attempt5;
      s3 = map_1_0.instance.invoke(context, s3, int_to_string_0_0.instance);
      if (s3 == null) break attempt5;
      IStrategoTerm result5 = null;
      result5 = s3;
      s3 = interleave_0_1.instance.invoke(context, result5, editor_2.const24);
      if (s3 == null) break attempt5;
      s3 = concat_strings_0_0.instance.invoke(context, s3);
      if (s3 == null) break attempt5;
      s3 = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(s3, (IStrategoList)editor_2.constCons17));
      s3 = concat_strings_0_0.instance.invoke(context, s3);
      if (s3 == null) break attempt5;
      result4 = s3;
    }
    if(result4 != null){
       context.popOnSuccess();
       return result4;
    }

    IStrategoTerm result6 = null;
    IStrategoTerm s4 = stringPart;
    attempt7: {
      s4 = explode_string_0_0.instance.invoke(context, s4);
      if (s4 == null) break attempt7;
      s4 = map_1_0.instance.invoke(context, s4, lifted667.instance);
      if (s4 == null) break attempt7;
      s4 = map_1_0.instance.invoke(context, s4, int_to_string_0_0.instance);
      if (s4 == null) break attempt7;
      IStrategoTerm result7 = null;
      result7 = s4;
      s4 = interleave_0_1.instance.invoke(context, result7, editor_2.const24);
      if (s4 == null) break attempt7;
      s4 = concat_strings_0_0.instance.invoke(context, s4);
      if (s4 == null) break attempt7;
      s4 = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(s4, (IStrategoList)editor_2.constCons17));
      s4 = concat_strings_0_0.instance.invoke(context, s4);
      if (s4 == null) break attempt7;
      result6 = s4;
    }
    if(result6 != null){
       context.popOnSuccess();
       return result6;
    }

    IStrategoTerm result8 = null;
    IStrategoTerm s5 = stringPart;
    // The final run has no fallback. A failure at any step pops the frame and returns null, which
    // the caller sees as failure of the whole strategy.
    s5 = explode_string_0_0.instance.invoke(context, s5);
    if (s5 == null) { context.popOnFailure(); return null; }
    s5 = map_1_0.instance.invoke(context, s5, lifted667.instance);
    if (s5 == null) { context.popOnFailure(); return null; }
    s5 = map_1_0.instance.invoke(context, s5, int_to_string_0_0.instance);
    if (s5 == null) { context.popOnFailure(); return null; }
    IStrategoTerm result9 = null;
    result9 = s5;
    s5 = interleave_0_1.instance.invoke(context, result9, editor_2.const24);
    if (s5 == null) { context.popOnFailure(); return null; }
    s5 = concat_strings_0_0.instance.invoke(context, s5);
    if (s5 == null) { context.popOnFailure(); return null; }
    s5 = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(s5, (IStrategoList)editor_2.constCons17));
    s5 = concat_strings_0_0.instance.invoke(context, s5);
    if (s5 == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    result8 = s5;
    return result8;
  }

}
