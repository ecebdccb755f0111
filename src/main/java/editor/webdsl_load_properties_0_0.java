/*
 * Loads the properties at most once. If the fixed $Property_0_0 lookup already succeeds, its value
 * is returned as is. Otherwise three properties files are tried in a fixed order. The first one
 * that read_properties_file_0_0 reads, and that dr_set_rule_0_3 then accepts with a fixed term for
 * that file, is returned as the parsed properties.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 

  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm input = term;
    term = $Property_0_0.instance.invoke(context, editor_2.const485);
    if(term == null)
    {
      // not loaded yet: try each properties file in turn and register the first that works
      term = input;
      IStrategoTerm properties = null;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const486);
      if(term != null)
      {
        properties = term;
        // If this registration fails, control falls through to the next candidate file instead of
        // failing.
        term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const240, editor_2.const487, editor_2.const488);
        if(term != null)
        {
          term = properties;
          context.popOnSuccess();
          return term;
        }
      }
      term = input;
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const489);
      if(term != null)
      {
        properties = term;
        term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const240, editor_2.const487, editor_2.const490);
        if(term != null)
        {
          term = properties;
          context.popOnSuccess();
          return term;
        }
      }
      // This is the last candidate, so a read or registration failure here makes the whole
      // strategy fail.
      term = read_properties_file_0_0.instance.invoke(context, editor_2.const491);
      if(term == null) { context.popOnFailure(); return null; }
      properties = term;
      term = dr_set_rule_0_3.instance.invoke(context, properties, editor_2.const240, editor_2.const487, editor_2.const492);
      if(term == null) { context.popOnFailure(); return null; }
      term = properties;
    }
    context.popOnSuccess();
    return term;
  }
}
