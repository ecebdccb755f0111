package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.readdir_0_0;

/**
 * Removes everything in the directory dir, subdirectories emptied first (lifted885), and yields
 * dir. Fails when dir cannot be read as a directory.
 */
public class empty_dir_0_0 extends Strategy 
{ 
  public static empty_dir_0_0 instance = new empty_dir_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("empty_dir_0_0");
    TermReference dir = new TermReference(term);
    IStrategoTerm entries = readdir_0_0.instance.invoke(context, term);
    if(entries != null)
    {
      // without "." and ".." the recursion would never end
      entries = filter_1_0.instance.invoke(context, entries, lifted888.instance);
      if(entries != null)
      {
        lifted885 removeEntry = new lifted885();
        removeEntry.u_435 = dir;
        if(map_1_0.instance.invoke(context, entries, removeEntry) != null)
        {
          context.popOnSuccess();
          return dir.value;
        }
      }
    }
    // the second definition of empty-dir, with lifted889
    entries = readdir_0_0.instance.invoke(context, dir.value);
    if(entries != null)
    {
      entries = filter_1_0.instance.invoke(context, entries, lifted888.instance);
      if(entries != null)
      {
        lifted889 removeEntry = new lifted889();
        removeEntry.m_434 = dir;
        if(map_1_0.instance.invoke(context, entries, removeEntry) != null)
        {
          context.popOnSuccess();
          return dir.value;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
