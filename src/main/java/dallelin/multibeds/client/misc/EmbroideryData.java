/*
 * Holds the client's embroidery designs in name-keyed maps on one shared INSTANCE, reached through
 * static accessors. loadData must run before saveData. It reads embroidery.dat and projects.dat
 * from the game folder's .persistent/multibeds directory, then fills the web map from JSON fetched
 * at each configured address. saveData writes both files only after a load and only when an edit
 * has set needsSaving. Every parse step catches its own exception, so a bad entry, file or
 * download is skipped while the rest still loads.
 */
package dallelin.multibeds.client.misc;

import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.core.common.NBTFile;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * Client-side design store. Personal designs and favorites persist to embroidery.dat and projects
 * to projects.dat. Session imports and web items live only in memory, so changing them never sets
 * needsSaving; taking in the file's imports does, so the next save leaves them out of the file.
 */
@OnlyIn(Dist.CLIENT)
public class EmbroideryData
{
	public static final EmbroideryData INSTANCE = new EmbroideryData();

	private final HashMap<String, Embroidery> personal = new HashMap<>();
	/**
	 * Keys are the raw FavoritesList strings such as "per:Rose" or "inc:Star". "inc" keys map to
	 * null, so getFavorite can return null for a listed name.
	 */
	private final HashMap<String, Embroidery> favorite = new HashMap<>();
	private final HashMap<String, Embroidery> session = new HashMap<>();
	private final HashMap<String, Embroidery> webpage = new HashMap<>();
	private final HashMap<String, WIPProject> projects = new HashMap<>();

	private boolean needsSaving = false;
	/**
	 * Stops saveData from writing the still-empty maps over the files before loadPersistentData
	 * has run.
	 */
	private boolean isLoaded = false;
	/**
	 * Set by loadPersistentData. getSaveFile builds every path from it, so file access only works
	 * after a load.
	 */
	private String saveDir = null;

	public static boolean has(String name)
	{
		return INSTANCE.personal.containsKey(name);
	}

	public static void save(String name, Embroidery embroidery)
	{
		INSTANCE.personal.put(name, embroidery);
		INSTANCE.needsSaving = true;
	}

	public static void delete(String name)
	{
		INSTANCE.personal.remove(name);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getNames()
	{
		return INSTANCE.personal.keySet();
	}

	public static Embroidery get(String name)
	{
		return INSTANCE.personal.get(name);
	}

	/**
	 * The key is written to FavoritesList exactly as given. On load, only "inc:x" and "per:x"
	 * forms survive, and "per:x" survives only while personal design x exists.
	 */
	public static void favorite(String name, Embroidery embroidery)
	{
		INSTANCE.favorite.put(name, embroidery);
		INSTANCE.needsSaving = true;
	}

	public static void unfavorite(String name)
	{
		INSTANCE.favorite.remove(name);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getFavorites()
	{
		return INSTANCE.favorite.keySet();
	}

	public static Embroidery getFavorite(String name)
	{
		return INSTANCE.favorite.get(name);
	}

	/**
	 * Session items are not written to any file, so needsSaving stays unchanged.
	 */
	public static void addSessionItem(String name, Embroidery embroidery)
	{
		INSTANCE.session.put(name, embroidery);
	}

	public static Set<String> getSessionItems()
	{
		return INSTANCE.session.keySet();
	}

	public static Embroidery getSessionItem(String name)
	{
		return INSTANCE.session.get(name);
	}

	public static Set<String> getWebItems()
	{
		return INSTANCE.webpage.keySet();
	}

	public static Embroidery getWebItem(String name)
	{
		return INSTANCE.webpage.get(name);
	}

	public static boolean hasProject(String name)
	{
		return INSTANCE.projects.containsKey(name);
	}

	public static void saveProject(String name, WIPProject project)
	{
		INSTANCE.projects.put(name, project);
		INSTANCE.needsSaving = true;
	}

	public static void deleteProject(String name)
	{
		INSTANCE.projects.remove(name);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getProjects()
	{
		return INSTANCE.projects.keySet();
	}

	public static WIPProject getProject(String name)
	{
		return INSTANCE.projects.get(name);
	}

	/**
	 * Both files are rewritten together whichever map changed, and the flag is cleared only after
	 * both writes.
	 */
	public void saveData()
	{
		if (!isLoaded)
		{
			MultiBeds.LOGGER.error("Attempted to save Embroidery Data when nothing is loaded");
			return;
		}

		if (needsSaving)
		{
			CompoundNBT fileNBT = new CompoundNBT();
			ListNBT favoritesNBT;

			for (Map.Entry<String, Embroidery> entry : personal.entrySet())
				fileNBT.func_74778_a(entry.getKey(), entry.getValue().buildShareTag());

			favoritesNBT = new ListNBT();

			for (String name : getFavorites())
				favoritesNBT.add(StringNBT.func_229705_a_(name));

			fileNBT.func_218657_a("FavoritesList", favoritesNBT);
			fileNBT.func_218657_a("ByteArrayImport", new CompoundNBT());

			NBTFile.write(fileNBT, getSaveFile(false), MultiBeds.LOGGER);

			fileNBT = new CompoundNBT();

			for (Map.Entry<String, WIPProject> entry : projects.entrySet())
				fileNBT.func_218657_a(entry.getKey(), entry.getValue().writeToNbt());

			NBTFile.write(fileNBT, getSaveFile(true), MultiBeds.LOGGER);

			needsSaving = false;
		}
	}

	/**
	 * Persistent data loads first. The web map is never cleared, so a repeat call adds to or
	 * overwrites earlier web entries.
	 */
	public void loadData()
	{
		loadPersistentData();
		loadUrlData();
	}

	private void loadPersistentData()
	{
		MultiBeds.LOGGER.info("Loading Embroidery Data");
		saveDir = FMLPaths.GAMEDIR.get().toString() + File.separator + ".persistent" + File.separator + "multibeds";

		Pair<String, Embroidery> data;
		CompoundNBT fileNBT, importNBT;
		ListNBT favoritesNBT;
		String[] parts;

		personal.clear();
		favorite.clear();

		fileNBT = NBTFile.read(getSaveFile(false), MultiBeds.LOGGER);
		favoritesNBT = null;
		importNBT = null;

		// Every key except a list-typed FavoritesList is tried as a design, ByteArrayImport
		// included. A null result or an exception just leaves that key out of personal.
		for (String name : fileNBT.func_150296_c())
		{
			if (name.equals("FavoritesList") && fileNBT.func_74781_a(name) instanceof ListNBT)
				favoritesNBT = fileNBT.func_150295_c("FavoritesList", 8);
			else
			{
				if (name.equals("ByteArrayImport") && fileNBT.func_74781_a(name) instanceof CompoundNBT)
					importNBT = fileNBT.func_74775_l(name);

				try
				{
					data = Embroidery.fromShareTag(fileNBT.func_74779_i(name));
					if (data != null) personal.put(name, data.getValue());
				}
				catch (Exception e)
				{}
			}
		}

		// This runs after personal is filled, because "per" entries need their design. "per:Rose"
		// is kept with the Rose design only if personal has Rose, "inc:Star" is kept with null,
		// and "per:a:b" splits into three parts and is dropped.
		if (favoritesNBT != null)
		{
			for (int index = 0; index < favoritesNBT.size(); index++)
			{
				String entry = favoritesNBT.func_150307_f(index);
				parts = entry.split(":");

				if (parts.length == 2)
				{
					if (parts[0].equalsIgnoreCase("inc"))
						favorite.put(entry, null);
					else if (parts[0].equalsIgnoreCase("per") && personal.containsKey(parts[1]))
						favorite.put(entry, personal.get(parts[1]));
				}
			}
		}

		if (importNBT != null)
		{
			for (String name : importNBT.func_150296_c())
			{
				try
				{
					Embroidery embroidery = Embroidery.fromUncompressed((byte) 0, importNBT.func_74770_j(name));
					// Names get the "imp:" prefix and are made unique with underscores. "Rose"
					// becomes "imp:Rose", or "imp:Rose_" when session already holds that name;
					// session is not cleared between loads.
					name = "imp:" + name;

					while (session.containsKey(name))
						name = name + "_";

					session.put(name, embroidery);
					needsSaving = true;
				}
				catch (Exception e)
				{}
			}
		}

		// Each project compound is rebuilt through WIPProject.fromNbtTag, and one that throws is
		// dropped.
		projects.clear();
		fileNBT = NBTFile.read(getSaveFile(true), MultiBeds.LOGGER);

		for (String name : fileNBT.func_150296_c())
		{
			try
			{
				projects.put(name, WIPProject.fromNbtTag(fileNBT.func_74775_l(name)));
			}
			catch (Exception e)
			{}
		}

		isLoaded = true;
		MultiBeds.LOGGER.info("Finished Loading Embroidery Data");
	}

	private File getSaveFile(boolean projects)
	{
		// Creates the directory and, for a new file, writes an empty compound so the next
		// NBTFile.read has a file to read. This runs on reads and writes alike.
		File file = new File(saveDir);
		if (!file.exists()) file.mkdirs();

		file = new File(saveDir, (projects ? "projects" : "embroidery") + ".dat");
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch (Exception error)
			{
				MultiBeds.LOGGER.error("Could Not Read or Create File: " + file, error);
			}

			NBTFile.write(new CompoundNBT(), file, MultiBeds.LOGGER);
		}

		return file;
	}

	/**
	 * Sources are processed in list order, so a later address overwrites an earlier one's entries
	 * with the same name.
	 */
	private void loadUrlData()
	{
		// The system property multibeds.embroidery.urls (comma-separated) replaces the two sources.
		for (String address : System.getProperty("multibeds.embroidery.urls", "https://embroidery-one.example/raw,https://embroidery-two.example/raw").split(","))
			process(address.trim());
	}

	@SuppressWarnings("unchecked")
	private void process(String address)
	{
		Map<String, Object> json = null;

		try
		{
			URL url = new URL(address);
			InputStream stream = url.openStream();
			String data = new String(ByteStreams.toByteArray(stream), StandardCharsets.UTF_8);
			stream.close();
			json = new Gson().fromJson(data, Map.class);
		}
		catch (Exception e)
		{}

		if (json != null)
		{
			for (Map.Entry<String, Object> entry : json.entrySet())
			{
				if (entry.getValue() instanceof String)
				{
					try
					{
						Pair<String, Embroidery> data = Embroidery.fromShareTag((String) entry.getValue());
						if (data != null) webpage.put(entry.getKey(), data.getValue());
					}
					catch (Exception e)
					{}
				}
			}

			try
			{
				// A missing previews key makes loadSet fail on null. Its own try keeps that
				// failure from skipping the timed sets.
				loadSet((Map<String, String>) json.get("previews"));
			}
			catch (Exception e)
			{}

			try
			{
				processTimed((Map<String, Object>) json.get("timed"), json);
			}
			catch (Exception e)
			{}
		}
	}

	@SuppressWarnings("unchecked")
	private void processTimed(Map<String, Object> timed, Map<String, Object> json)
	{
		if (timed != null)
		{
			// Calendar.MONTH counts from 0, hence the +1 to match the 1-based months in the keys.
			int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

			for (String date : timed.keySet())
			{
				boolean inRange = false;

				if (date.contains("-"))
				{
					String[] range = date.split("-");
					String[] start_month_day = range[0].split("/");
					String[] end_month_day = range[1].split("/");

					try
					{
						int start_month = Integer.parseInt(start_month_day[0]);
						int start_day = Integer.parseInt(start_month_day[1]);
						int end_month = Integer.parseInt(end_month_day[0]);
						int end_day = Integer.parseInt(end_month_day[1]);

						// Month and day are compared together; a start after the end wraps past December.
						int today = month * 100 + day;
						// For "12/20-1/5", start is 1220 and end is 105. Because start is larger,
						// today 1/2 (102) is in range and 6/1 (601) is not.
						int start = start_month * 100 + start_day;
						int end = end_month * 100 + end_day;

						if (start > end)
							inRange = (today >= start || today <= end);
						else
							inRange = (today >= start && today <= end);
					}
					catch (Exception e)
					{}
				}
				else
				{
					// A single date must match month and day exactly, so "2/14" loads only on
					// February 14.
					String[] month_day = date.split("/");

					try
					{
						if ((month == Integer.parseInt(month_day[0])) && (day == Integer.parseInt(month_day[1])))
							inRange = true;
					}
					catch (Exception e)
					{}
				}

				if (inRange)
					loadSet((Map<String, String>) json.get(date));
			}
		}
	}

	private void loadSet(Map<String, String> set)
	{
		// Entries that fail to parse are skipped, and a name already in webpage is overwritten.
		for (Map.Entry<String, String> entry : set.entrySet())
		{
			try
			{
				Pair<String, Embroidery> data = Embroidery.fromShareTag(entry.getValue());
				if (data != null) webpage.put(entry.getKey(), data.getValue());
			}
			catch (Exception e)
			{}
		}
	}
}
