/*
 * Gives the current process one temporary file per tag. It first searches the entries that
 * $Temp$File$Cache_0_0 returns for the pid. On a miss it builds a new name in the pool directory
 * and records it with dr_set_rule_0_3, so that a later call with the same tag finds it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.mkdtemp_0_0;

/**
 * The temporary file of this process for a tag (const374, const375): the one made before, as
 * TempFileCache records it, or a new name pid_tag in the directory of TempFilePool, made from
 * const238 on first use. The file itself is made by whoever writes it;
 * purge$Process$Temp$Files_0_0 removes it.
 */
public class get$Cached$Temp$File_0_0 extends Strategy 
{ 
  public static get$Cached$Temp$File_0_0 instance = new get$Cached$Temp$File_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("getCachedTempFile_0_0");
    IStrategoTerm tag = term;
    IStrategoTerm pid = get_pid_0_0.instance.invoke(context, term);
    if(pid != null)
    {
      IStrategoTerm temps = $Temp$File$Cache_0_0.instance.invoke(context, pid);
      // No entries for this pid means no files yet, so the search starts from an empty list.
      if(temps == null)
        temps = editor_2.constNil0;
      for(IStrategoList list = (IStrategoList)temps; !list.isEmpty(); list = list.tail())
      {
        IStrategoTerm entry = list.head();
        // Each entry's first subterm is compared with the tag and its second subterm is the file,
        // and the first match wins.
        if(entry.getSubterm(0) == tag || entry.getSubterm(0).match(tag))
        {
          context.popOnSuccess();
          return entry.getSubterm(1);
        }
      }
      IStrategoTerm dir = $Temp$File$Pool_0_0.instance.invoke(context, tag);
      if(dir == null)
      {
        // The directory is made by mkdtemp_0_0 and stored through a rule so that later calls reuse
        // it. If the rule cannot be set, dir is dropped and the call fails.
        dir = mkdtemp_0_0.instance.invoke(context, editor_2.const238);
        if(dir != null && dr_set_rule_0_3.instance.invoke(context, dir, editor_2.const236, editor_2.constCons31, termFactory.makeTuple(editor_2.const237, dir)) == null)
          dir = null;
      }
      IStrategoTerm pidString = int_to_string_0_0.instance.invoke(context, pid);
      if(dir != null && pidString != null)
      {
        // The name concatenates dir, const244, the pid as a string, const89 and the tag.
        IStrategoTerm file = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(dir, termFactory.makeListCons(editor_2.const244, termFactory.makeListCons(pidString, termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(tag, (IStrategoList)editor_2.constNil0))))));
        // The rule is set with const235, the tag, the file and the entries found before (temps),
        // and the file is returned only when setting it succeeds.
        if(file != null && dr_set_rule_0_3.instance.invoke(context, file, editor_2.const234, pid, termFactory.makeTuple(editor_2.const235, tag, file, temps)) != null)
        {
          context.popOnSuccess();
          return file;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
