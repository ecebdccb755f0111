/*
 * Reads the named text file, splits it into lines, keeps the lines that lifted876 accepts and maps
 * lifted879 over them, then returns the mapped list. If any step fails, the file is read again
 * from the saved name and processed with lifted880 and lifted883 instead. A failure there fails
 * the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{
   
  public static read_properties_file_0_0 instance = new read_properties_file_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("read_properties_file_0_0");
    // The name is saved because term is overwritten by the file contents, and the second pass must
    // start again from the name.
    IStrategoTerm fileName = term;
    term = read_text_file_0_0.instance.invoke(context, term);
    if(term == null || (term = get_lines_0_0.instance.invoke(context, term)) == null
        || (term = filter_1_0.instance.invoke(context, term, lifted876.instance)) == null
        || (term = map_1_0.instance.invoke(context, term, lifted879.instance)) == null)
    {
      term = read_text_file_0_0.instance.invoke(context, fileName);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = get_lines_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // filter_1_0 keeps only the lines on which lifted880 succeeds, before the map runs over
      // them.
      term = filter_1_0.instance.invoke(context, term, lifted880.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      // map_1_0 fails if lifted883 fails on any kept line, and that ends the strategy with
      // failure.
      term = map_1_0.instance.invoke(context, term, lifted883.instance);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
